// Stand-in: the page renderer SDK.
package com.jd.jiud.common;

public enum JUDRenderStrategy {
    APPEND_ASYNC
}
