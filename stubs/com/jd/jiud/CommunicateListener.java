// Stand-in: the page renderer SDK.
package com.jd.jiud;

public interface CommunicateListener {
    void handleCommunicate(JUDCommunicateModule.JSCallback callback);
}
