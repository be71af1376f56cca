// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView),
// which no registry serves: a title view (a View) told how selected it is.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    /** 0 is not selected, 1 fully selected; values between come while the pager is swiped. */
    void onSelectionFraction(float fraction);
}
