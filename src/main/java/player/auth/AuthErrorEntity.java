/*
 * Carries the details of a failed player authorization: error code, message, video id and the auth
 * data entity. Every setter returns the same instance, so a caller can build one in a single
 * chained expression. toString prints all four fields for logging.
 */
package player.auth;

import com.rallerel.imgo.net.entity.PlayerAuthDataEntity;

public class AuthErrorEntity {
    public int errCode;
    public PlayerAuthDataEntity entity;
    public String errorMsg;
    public String videoId;

    /**
     * Returning this allows chains such as new AuthErrorEntity().setErrCode(code).setVideoId(id).
     */
    public AuthErrorEntity setErrCode(int errCode) {
        this.errCode = errCode;
        return this;
    }

    public AuthErrorEntity setEntity(PlayerAuthDataEntity entity) {
        this.entity = entity;
        return this;
    }

    public AuthErrorEntity setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public AuthErrorEntity setVideoId(String videoId) {
        this.videoId = videoId;
        return this;
    }

    @Override
    public String toString() {
        return "AuthErrorEntity{" +
                "errCode=" + errCode +
                ", errorMsg='" + errorMsg + '\'' +
                ", videoId='" + videoId + '\'' +
                ", entity=" + entity +
                '}';
    }
}
