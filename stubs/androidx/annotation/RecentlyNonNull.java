// Stand-in for the Android SDK's RecentlyNonNull nullness marker (compile-time only; no registry
// serves it).
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
