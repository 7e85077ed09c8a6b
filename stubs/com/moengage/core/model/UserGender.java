// Stand-in for the MoEngage SDK's com.moengage.core.model.UserGender (not served).
package com.moengage.core.model;

public enum UserGender { MALE, FEMALE, OTHER }
