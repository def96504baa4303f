// Stand-in for the legacy ads SDK's AdRequest, which no registry here serves: only the Gender enum that AdTargeting names.
package com.google.ads;

public final class AdRequest {
    public enum Gender {
        UNKNOWN, MALE, FEMALE
    }
}
