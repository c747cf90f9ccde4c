/*
 * Holds process-wide build and server settings, each backed by its own ConfigValueDelegate, so
 * every property must be assigned exactly once before it is first read.
 */
package app.device

/**
 * Reading an unassigned property, or assigning one a second time, throws IllegalStateException
 * naming that property.
 */
object AppBuildConfig {
    var isDebugBuild: Boolean by ConfigValueDelegate()
    var isTestBuild: Boolean by ConfigValueDelegate()
    var isGlobalBuild: Boolean by ConfigValueDelegate()
    var versionCode: Int by ConfigValueDelegate()
    var versionName: String by ConfigValueDelegate()
    var productFlavor: String by ConfigValueDelegate()
    var locale: String by ConfigValueDelegate()
    var apiPrefix: String by ConfigValueDelegate()
    var domainPrefix: String by ConfigValueDelegate()
    var isProdServer: Boolean by ConfigValueDelegate()
    var isLogcatEnabled: Boolean by ConfigValueDelegate()
    var adjustAppSecret: String by ConfigValueDelegate()
    var adjustAppToken: String by ConfigValueDelegate()
    var domain: String by ConfigValueDelegate()
    var apiDomain: String by ConfigValueDelegate()
    var apiVersion: String by ConfigValueDelegate()
    var geoApiVersion: String by ConfigValueDelegate()
}
