/* Stand-in for the EasyPermissions library: marks a method to run once a permission request is fully granted. */
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method of a permission-result receiver to be called by
 * {@link EasyPermissions#onRequestPermissionsResult} when every permission of the request with
 * this request code was granted. Only methods without parameters are called.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {

    /** The request code. */
    int value();
}
