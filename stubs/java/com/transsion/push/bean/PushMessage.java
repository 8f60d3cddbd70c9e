/*
 * Stand-in for the vendor push SDK's message bean (com.transsion.push), which no registry serves:
 * the id, title, text and link of one push message.
 */
package com.transsion.push.bean;

public class PushMessage {
    public long messageId;
    public String title;
    public String content;
    public String link;
}
