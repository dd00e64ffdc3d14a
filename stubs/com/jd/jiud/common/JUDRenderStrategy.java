// Stand-in for the page renderer SDK (not rebuilt).
package com.jd.jiud.common;

public enum JUDRenderStrategy {
    APPEND_ASYNC
}
