/*
 * Maps a return code to a local error text. With only a default branch, it returns null for every
 * code.
 */
package com.seltevik.tempvision.data.remote.transform;

/**
 * <p>
 * 此类统一处理用于错误提示
 */

public class ErrorMessage {

    public static String get(String returnCode) {
        switch (returnCode) {
            default:
                return null;
        }
    }
}
