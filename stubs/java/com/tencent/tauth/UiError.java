// Stand-in for the QQ SDK's UiError (not served): why a QQ share or sign-in failed; the app's listeners do
// not read it, so only the constructor the stand-in Tencent calls is kept.
package com.tencent.tauth;

public class UiError {

    public UiError(int errorCode, String errorMessage, String errorDetail) {
    }
}
