// Stand-in for Cronet's org.chromium.net.CronetEngine (not on Maven Central): only the type, since no Cronet
// provider exists here and no engine is ever built.
package org.chromium.net;

public abstract class CronetEngine {
}
