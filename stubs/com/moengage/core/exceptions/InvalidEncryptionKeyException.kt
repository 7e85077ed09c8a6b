// Stand-in for MoEngage com.moengage.core.exceptions.InvalidEncryptionKeyException (the MoEngage SDK is not served): thrown when the storage encryption key is not valid.
package com.moengage.core.exceptions

class InvalidEncryptionKeyException(message: String) : Exception(message)
