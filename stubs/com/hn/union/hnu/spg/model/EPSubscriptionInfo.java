// Stand-in for the account SDK (com.hn.union.hnu), which is not in the sources and is not served by any registry.
// A plain data holder with the members the app calls.
package com.hn.union.hnu.spg.model;

public class EPSubscriptionInfo {
    private String payCode;
    private boolean subsValid;
    private String purchaseTime;
    private String expirationDate;

    public String getPayCode() {
        return payCode;
    }

    public boolean isSubsValid() {
        return subsValid;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public String getExpirationDate() {
        return expirationDate;
    }
}
