package com.seltevik.tempvision.mqtt.data;

/**
 * 服务器推送的温度（GET_TEMPERATURE、GET_SHARE_REAL_DATA）。
 */
public class DownloadTempEntity {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The report id.
         */
        private Integer id;
        /**
         * The reading in °C.
         */
        private Double realTimeTemData;
        /**
         * The highest reading of the report so far, in °C.
         */
        private Double maxTemData;
        /**
         * Epoch milliseconds.
         */
        private long reportTime;

        public Integer getId() {
            return id;
        }

        public Double getRealTimeTemData() {
            return realTimeTemData;
        }

        public Double getMaxTemData() {
            return maxTemData;
        }

        public long getReportTime() {
            return reportTime;
        }
    }
}
