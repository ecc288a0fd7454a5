// Stand-in for the XUpdate library (com.xuexiang.xupdate), for this project's build and tests.
package com.xuexiang.xupdate.entity;

public class PromptEntity {
}
