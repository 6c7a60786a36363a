// Stand-in for the account SDK (com.hn.union.hnu), which is not in the sources and is not served by any registry.
// Declarations alone: nothing is ever paid here, so none is made.
package com.hn.union.hnu.spg.model;

public class PaymentResultInfo {
}
