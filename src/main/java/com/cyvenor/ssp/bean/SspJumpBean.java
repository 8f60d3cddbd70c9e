/*
 * Response model with a code, a message and jump data whose target URL is kept encrypted and
 * decrypted only when read.
 */
package com.cyvenor.ssp.bean;

import com.cyvenor.json.JsonInterface;
import com.cyvenor.ssp.utils.CryptoUtils;

public class SspJumpBean implements JsonInterface {

    public int code;
    public String msg;
    public JumperData data;

    public class JumperData implements JsonInterface{
        public String btnTitle;// 按钮标题
        public int schemaHint;// 提示标志
        public String downloadUrl;// 下载链接
        public String schemaUrl;// 跳转链接

        /**
         * Decrypts schemaUrl with a fixed key on every call and leaves the stored field unchanged.
         */
        public String getTargetUrl() {
            return CryptoUtils.decrypt(schemaUrl, "DECRYPT_KEY_PLACEHOLDER");
        }
    }
}
