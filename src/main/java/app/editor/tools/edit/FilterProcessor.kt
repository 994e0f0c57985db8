package app.editor.tools.edit

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import javax.microedition.khronos.egl.EGL10

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary

internal class FilterProcessor(private val fragment: AutoEditorFragment) :
    t0.a.a.d.c<Any, Any> {
    /**
     * Input is a Pair of category key and slider value (0 to 100). Renders previewBitmap with a
     * filter for every non-neutral value and returns sourceBitmap.
     */
    override fun apply(t: Any): Any? {
        // Anything other than a Pair of Int and Float fails here with ClassCastException.
        t as Pair<*, *>
        with(fragment) {
            for ((index, value) in valuesByCategory) {
                // The value is stored only when its key already exists in the map; unknown keys
                // are dropped.
                if (index == (t.first as Number).toInt()) (valuesByCategory as MutableMap).put(
                    t.first as Int,
                    t.second as Float
                )
            }
            // Throws if the fragment has no context.
            val activityManager =
                context!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val configurationInfo = activityManager.deviceConfigurationInfo
            // reqGlEsVersion keeps the major version in its upper 16 bits, so 0x20000 means 2.0.
            val supportsEs2 = configurationInfo.reqGlEsVersion >= 0x20000

            // Without ES 2.0 this throws rather than returning.
            if (supportsEs2) {
                var camRenderer: v0.a.a.a.a.f.c = v0.a.a.a.a.f.c()
                val builder = v0.a.a.a.a.d(camRenderer)
                previewBitmap?.let {

                    builder.e(it, false)
                    val filterGroup = v0.a.a.a.a.f.d()

                    for ((key, value) in valuesByCategory) {
                        // 50 is neutral: it adds no filter and marks no pending change.
                        if (value != 50.0f) {
                            // Truncated, so 50.5 passes the check above yet maps to the neutral
                            // setting.
                            val filterValue = value.toInt()
                            val filter = when (key) {
                                // Contrast: 0 gives 0, 50 gives 1, 100 gives 4; 25 gives 0.5, 75
                                // gives 2.5.
                                2 -> v0.a.a.a.a.f.b(
                                    when {
                                        filterValue != 50 -> if (filterValue < 50) {
                                            1.0f / 50.0f * filterValue
                                        } else (4.0f - (3.0f / 50.0f) * (100.0f - filterValue))
                                        else -> 1.0f
                                    }
                                )
                                // Brightness: 0 gives -1, 50 gives 0, 100 gives 1; 75 gives 0.5.
                                3 -> v0.a.a.a.a.f.a(
                                    when {
                                        filterValue != 50 -> if (filterValue < 50) {
                                            -1.0f - (-1.0f / 50.0f) * filterValue
                                        } else (1.0f - (1.0f / 50.0f) * (100.0f - filterValue))
                                        else -> 0.0f
                                    }
                                )
                                // Saturation: 0 gives 0, 50 gives 1, 100 gives 2.
                                4 -> v0.a.a.a.a.f.f(
                                    when {
                                        filterValue != 50 -> if (filterValue < 50) {
                                            1.0f / 50.0f * filterValue
                                        } else (2.0f - (1.0f / 50.0f) * (100.0f - filterValue))
                                        else -> 1.0f
                                    }
                                )
                                // Sharpen: 0 gives -4, 50 gives 0, 100 gives 4.
                                5 -> v0.a.a.a.a.f.g(
                                    when {
                                        filterValue != 50 -> if (filterValue < 50) {
                                            -4.0f - (-4.0f / 50.0f) * filterValue
                                        } else (4.0f - (4.0f / 50.0f) * (100.0f - filterValue))
                                        else -> 0.0f
                                    }
                                )
                                // Gamma: 0 gives 0, 50 gives 1, 100 gives 3.
                                6 -> v0.a.a.a.a.f.e(
                                    when {
                                        filterValue != 50 -> if (filterValue < 50) {
                                            1.0f / 50.0f * filterValue
                                        } else (3.0f - (2.0f / 50.0f) * (100.0f - filterValue))
                                        else -> 1.0f
                                    }
                                )
                                else -> null
                            }

                            // Key 1 and unmapped keys yield null and add nothing, yet the pending
                            // change below is still recorded.
                            filter?.let { filter ->

                                filterGroup.i.add(filter)
                                filterGroup.k()
                            }
                            viewModel.run {
                                pendingChange = true
                                // Ends up holding the last non-neutral value in map iteration
                                // order.
                                sliderValue = value
                            }
                        }
                    }

                    // With no filters, camRenderer stays the plain instance built above.
                    if (filterGroup.i.isNotEmpty()) {
                        builder.d(v0.a.a.a.a.b(builder, filterGroup))
                        camRenderer = filterGroup
                    }

                    val renderer = v0.a.a.a.a.d(camRenderer).apply {
                        o = builder.o
                        p = builder.p
                        n = 1
                    }
                    renderer.b()
                    renderer.q = 2

                    val parewBitmap = v0.a.a.a.a.e(it.width, it.height).apply {
                        a = renderer
                        // Off the thread named l this only logs, and the read below then returns
                        // null.
                        if (Thread.currentThread().name != l) {
                            Log.e("PixelBuffer", "setRenderer: This thread does not own the OpenGL context.")
                        } else {
                            a.onSurfaceCreated(k, h)
                            a.onSurfaceChanged(k, b, c)
                        }
                    }
                    renderer.e(it, false)

                    val bitmap = with(parewBitmap) {
                        if (a == null) {
                            Log.e("PixelBuffer", "getBitmap: Renderer was not set.")
                            null
                        } else if (Thread.currentThread().name == l) {
                            a.onDrawFrame(k)
                            a.onDrawFrame(k)
                            d = Bitmap.createBitmap(b, c, Bitmap.Config.ARGB_8888)
                            GPUImageNativeLibrary.adjustBitmap(d)
                            d
                        } else {
                            Log.e("PixelBuffer", "getBitmap: This thread does not own the OpenGL context.")
                            null
                        }
                    }

                    with(camRenderer) {
                        a()
                    }

                    renderer.d(v0.a.a.a.a.c(renderer))

                    with(parewBitmap) {
                        a.onDrawFrame(k)
                        a.onDrawFrame(k)
                        // The context is unbound before its surface and context are destroyed and
                        // the display terminated.
                        e.eglMakeCurrent(f, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT)
                        e.eglDestroySurface(f, j)
                        e.eglDestroyContext(f, i)
                        e.eglTerminate(f)
                    }

                    builder.d(v0.a.a.a.a.b(builder, camRenderer))

                    builder.e(it, false)

                    // May be null when rendering was skipped; it replaces sourceBitmap anyway.
                    sourceBitmap = bitmap
                }
            } else throw IllegalStateException("OpenGL ES 2.0 is not supported on this phone.")

            // When previewBitmap is null, sourceBitmap is returned unchanged.
            return sourceBitmap
        }
    }
}
