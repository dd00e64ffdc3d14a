// Stand-in: the page renderer SDK.
package com.jd.jiud;

import java.util.HashMap;

public class JUDCommunicateModule {
    public interface JSCallback {
        HashMap<String, Object> getData();
        void invoke(Object answer);
    }
}
