// Stand-in for MoEngage com.moengage.core.internal.model.cryptography.CryptographyAlgorithm (the MoEngage SDK is not served): the algorithms the storage encryption offers.
package com.moengage.core.internal.model.cryptography

enum class CryptographyAlgorithm {
    AES_256_GCM
}
