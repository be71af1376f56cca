/*
 * Carries two boolean flags, both false until set. The accessor pair isBind/setBind makes the
 * JavaBeans property name bind.
 */
package com.seltevik.tempvision.data.entity;

public class SplashEntity {

    private boolean isBind;
    private boolean hasArchives;

    public boolean isBind() {
        return isBind;
    }

    public void setBind(boolean isBind) {
        this.isBind = isBind;
    }

    public boolean isHasArchives() {
        return hasArchives;
    }

    public void setHasArchives(boolean hasArchives) {
        this.hasArchives = hasArchives;
    }
}
