// Stand-in for XRichText (cn.droidlover.xrichtext.XRichText), which no registry serves: a TextView showing the
// rich text it is given, with its links tappable.
package cn.droidlover.xrichtext;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

public class XRichText extends TextView {
    public XRichText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
