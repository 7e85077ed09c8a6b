// Stand-in for PayU's crash logger com.payu.crashlogger.request.OsContext (the PayU SDK is not served): a part of the
// bundled Contexts; nothing in the project reads a member of it.
package com.payu.crashlogger.request;

public class OsContext {
}
