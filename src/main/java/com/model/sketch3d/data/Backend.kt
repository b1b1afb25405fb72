package com.model.sketch3d.data

/**
 * The backend address. Relative endpoint names resolve against it; the system property
 * sketch3d.backend overrides the default.
 */
object Backend {
    @JvmStatic
    val baseUrl: String
        get() = System.getProperty("sketch3d.backend", "http://backend.example")
}
