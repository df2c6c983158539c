// Stand-in for Umeng push (message), in-memory: the result of registering the device for pushes.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
