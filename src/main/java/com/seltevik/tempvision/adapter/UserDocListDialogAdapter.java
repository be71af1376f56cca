/*
 * Binds baby document entries in a selection dialog, showing a shared badge, the name, a picture
 * and a border when the entry is selected. An entry with id -1000 is drawn as an "add" tile: a
 * fixed 75×75 add icon. Because holders are reused, the picture's original layout size is cached
 * in a view tag on first bind, and restored for every other entry.
 */
package com.seltevik.tempvision.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.DocListEntity;
import com.seltevik.tempvision.widget.RoundImageView;

import java.util.List;

public class UserDocListDialogAdapter extends BaseQuickAdapter<DocListEntity, BaseViewHolder> {
    public UserDocListDialogAdapter(List<DocListEntity> data) {
        super(R.layout.item_user_doc_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DocListEntity item) {
        TextView tvUserDocShareDialog = helper.getView(R.id.tv_user_doc_share_dialog);
        FrameLayout flyDocPic = helper.getView(R.id.fly_user_doc_pic);
        RoundImageView ivDocPic = helper.getView(R.id.iv_user_doc_pic_dialog);

        // Only an isShare value of 1 shows the badge; any other value removes it from layout with
        // GONE.
        if (item.getIsShare() == 1) {
            tvUserDocShareDialog.setVisibility(View.VISIBLE);
        } else {
            tvUserDocShareDialog.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_user_doc_name_dialog, item.getBabyName());

        // Keep the layout's own size so a reused holder can go back to it after the "add" entry.
        ViewGroup.LayoutParams picParams = ivDocPic.getLayoutParams();
        // The tag is keyed by the view's own id and is only written when absent, so it always
        // holds the size the layout gave before any add tile shrank it.
        int[] defaultPicSize = (int[]) ivDocPic.getTag(R.id.iv_user_doc_pic_dialog);
        if (defaultPicSize == null) {
            defaultPicSize = new int[]{picParams.width, picParams.height};
            ivDocPic.setTag(R.id.iv_user_doc_pic_dialog, defaultPicSize);
        }
        // Cancels any Glide load still pending for this recycled view, so a late image cannot
        // replace the add icon or a default picture.
        Glide.with(mContext).clear(ivDocPic);
        // id -1000 marks the "add" entry
        if (item.getId() == -1000) {
            // LayoutParams sizes are in pixels, so the add icon is 75 px square regardless of
            // screen density.
            ivDocPic.getLayoutParams().height = 75;
            ivDocPic.getLayoutParams().width = 75;
            ivDocPic.setImageResource(R.mipmap.icon_blue_add);
        } else {
            // These lines restore the cached size, so a holder that last showed the add tile shows
            // the picture at its layout size again.
            picParams.width = defaultPicSize[0];
            picParams.height = defaultPicSize[1];
            // An empty head-image URL falls back to a default picture: sex 10 gets the boy image,
            // and every other value gets the girl image.
            if (item.getBabyHeadImg().isEmpty()) {
                if (item.getSex() == 10) {
                    ivDocPic.setImageResource(R.mipmap.iv_default_doc_boy);
                } else {
                    ivDocPic.setImageResource(R.mipmap.iv_default_doc_girl);
                }
            } else {
                Glide.with(mContext).load(item.getBabyHeadImg()).into(ivDocPic);
            }
        }
        // The border is set or cleared on every bind, so selection state never leaks from a
        // recycled row.
        if (item.isSelect()) {
            flyDocPic.setBackgroundResource(R.drawable.circle_border_bule_bg_25);
        } else {
            flyDocPic.setBackgroundResource(R.color.transparent);
        }
    }
}
