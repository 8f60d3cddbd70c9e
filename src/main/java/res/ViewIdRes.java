/*
 * View ids copied from R.id under identical names, for findViewById on the login screens.
 * findViewById returns the first matching view under the root it is called on. So every view the
 * code must reach on its own needs its own id here.
 */
package res;

/**
 * Resource ids of the account module, by name.
 */
public final class ViewIdRes {
    public static final int accountInput = com.transsion.magicshow.R.id.accountInput;
    public static final int agreement = com.transsion.magicshow.R.id.agreement;
    /**
     * The views with a 2 suffix (agreement2, agreementCheck2, privacyL2) have ids of their own, so
     * they are found apart from the unsuffixed ones.
     */
    public static final int agreement2 = com.transsion.magicshow.R.id.agreement2;
    public static final int agreementCheck = com.transsion.magicshow.R.id.agreementCheck;
    public static final int agreementCheck2 = com.transsion.magicshow.R.id.agreementCheck2;
    public static final int bootBack = com.transsion.magicshow.R.id.bootBack;
    public static final int bootSkip = com.transsion.magicshow.R.id.bootSkip;
    public static final int captchaInput = com.transsion.magicshow.R.id.captchaInput;
    public static final int codeHelpTips = com.transsion.magicshow.R.id.codeHelpTips;
    public static final int codeInput = com.transsion.magicshow.R.id.codeInput;
    /**
     * The H-suffixed ids (facebookH, googleH, otherH) are separate from the matching Login ids.
     */
    public static final int facebookH = com.transsion.magicshow.R.id.facebookH;
    public static final int facebookLogin = com.transsion.magicshow.R.id.facebookLogin;
    public static final int forgotPwd = com.transsion.magicshow.R.id.forgotPwd;
    public static final int googleH = com.transsion.magicshow.R.id.googleH;
    public static final int googleLogin = com.transsion.magicshow.R.id.googleLogin;
    public static final int ivAppIcon = com.transsion.magicshow.R.id.ivAppIcon;
    public static final int ivClose = com.transsion.magicshow.R.id.ivClose;
    /**
     * The code-login and password-login error views have separate ids, so each can be found and
     * changed without touching the other.
     */
    public static final int loginByCodeError = com.transsion.magicshow.R.id.loginByCodeError;
    public static final int loginByPwdError = com.transsion.magicshow.R.id.loginByPwdError;
    public static final int loginOrRegister = com.transsion.magicshow.R.id.loginOrRegister;
    public static final int logo = com.transsion.magicshow.R.id.logo;
    public static final int noteTitle = com.transsion.magicshow.R.id.noteTitle;
    public static final int otherH = com.transsion.magicshow.R.id.otherH;
    public static final int otherLogin = com.transsion.magicshow.R.id.otherLogin;
    public static final int partyLoginDivision = com.transsion.magicshow.R.id.partyLoginDivision;
    public static final int partyLoginL = com.transsion.magicshow.R.id.partyLoginL;
    public static final int passwordInput = com.transsion.magicshow.R.id.passwordInput;
    public static final int privacyL = com.transsion.magicshow.R.id.privacyL;
    public static final int privacyL2 = com.transsion.magicshow.R.id.privacyL2;
    public static final int pwdHelpTips = com.transsion.magicshow.R.id.pwdHelpTips;
    public static final int questionImage = com.transsion.magicshow.R.id.questionImage;
    public static final int rlAuthorize = com.transsion.magicshow.R.id.rlAuthorize;
    public static final int rlLogin = com.transsion.magicshow.R.id.rlLogin;
    public static final int scrollView = com.transsion.magicshow.R.id.scrollView;
    public static final int switchLoginMode = com.transsion.magicshow.R.id.switchLoginMode;
    /**
     * This is a generic name; a lookup returns the first view with this id under whatever root the
     * caller searches.
     */
    public static final int title = com.transsion.magicshow.R.id.title;
    public static final int tvAppName = com.transsion.magicshow.R.id.tvAppName;
}
