package account2;

import com.transsion.gslb.GslbSdk;

import account.AccountApi;

/**
 * Hosts of the account service: the API host (the same as the OAuth endpoints) and the web host
 * of its pages.
 */
public class AccountDomains {
    public static String getAccountDomain() {
        return AccountApi.getInstance().getBaseUrl();
    }

    public static String getWebHost() {
        return GslbSdk.getDomain("https://web-account.example", true);
    }
}
