// Stand-in for the account SDK (com.hn.union.hnu), which is not in the sources and is not served by any registry.
// A plain data holder with the members the app calls.
package com.hn.union.hnu.spg.model;

public class PayInfo {
    private String cpOrderId;
    private String payCode;

    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }
}
