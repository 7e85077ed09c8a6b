// Stand-in for Amazon Pay's hardened.constant.ApayBrowserState (the Amazon Pay SDK is not served): the type of the
// bundled view model's state field; nothing in the project names one of its values.
package com.amazon.apay.hardened.constant;

public enum ApayBrowserState {
}
