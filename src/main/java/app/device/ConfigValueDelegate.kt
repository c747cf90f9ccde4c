/*
 * A property delegate that holds a write-once value and throws if it is read before the write.
 */
package app.device

import kotlin.reflect.KProperty

class ConfigValueDelegate<T> {

    /**
     * Null marks the unset state, so setting null leaves the property unset and open to another
     * write.
     */
    private var value: T? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (value == null) {
            error("You must provide value for ${property.name} in AppBuildConfig at Application.onCreate()")
        } else {
            return value!!
        }
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        if (this.value == null) {
            this.value = value
        } else {
            error("AppBuildConfig value ${property.name} defined twice")
        }
    }
}
