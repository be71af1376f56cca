/*
 * Three groups of tags read from the server, each one a list of names.
 */
package com.seltevik.tempvision.data.entity;

import java.util.List;

/**
 * 随手记标签：症状、药物、降温方法三组，按名称选择和上传。
 */
public class LabelEntity {

    private List<StatusBean> status;
    private List<MedicineBean> medicine;
    private List<MethodsBean> methods;

    public List<StatusBean> getStatus() {
        return status;
    }

    public List<MedicineBean> getMedicine() {
        return medicine;
    }

    public List<MethodsBean> getMethods() {
        return methods;
    }

    /**
     * These are three separate one-field classes with no shared base, so a name list from one
     * group cannot be passed where another group's list is expected.
     */
    public static class StatusBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class MedicineBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class MethodsBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
