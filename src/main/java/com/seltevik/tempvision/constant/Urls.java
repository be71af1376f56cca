/*
 * Holds the single base address constant for the remote server.
 */
package com.seltevik.tempvision.constant;

public interface Urls {
    //基地址
    String BASE_URL = "http://203.0.113.10:8899//";
}
