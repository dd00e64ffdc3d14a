// Stand-in for the page renderer SDK (not rebuilt).
package com.jd.jiud;

public interface CommunicateListener {
    void handleCommunicate(JUDCommunicateModule.JSCallback callback);
}
