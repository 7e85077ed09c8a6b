// Stand-in for MoEngage com.moengage.core.internal.model.network.EncryptedPayload (the MoEngage SDK is not served): the request payload type the bundled LocalRepository names; nothing in the project reads a member of it.
package com.moengage.core.internal.model.network

class EncryptedPayload
