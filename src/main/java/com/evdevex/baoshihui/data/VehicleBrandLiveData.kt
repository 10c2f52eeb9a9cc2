/*
 * Supplies one shared VehicleBrand value to observers, taken either from the server or from a JSON
 * cache file in the app's external cache directory. When onActive fires, load picks the source.
 * Without write-storage permission it always asks the server. With that permission it reads the
 * cache and falls back to the server when the read yields nothing. A server result is published
 * with setValue and then written to the cache on a background thread, so later loads can skip the
 * network.
 */
package com.evdevex.baoshihui.data

import android.Manifest
import android.arch.lifecycle.LiveData
import android.content.pm.PackageManager
import android.support.v4.app.ActivityCompat
import com.evdevex.baoshihui.bean.BaseBean
import com.evdevex.baoshihui.bean.VehicleBrand
import com.evdevex.baoshihui.net.RetrofitCallback
import com.evdevex.baoshihui.net.RetrofitProvider
import com.evdevex.baoshihui.net.service.WelcomeService
import com.evdevex.library.base.LibraryApplication
import com.evdevex.library.util.ToastUtil
import com.google.gson.JsonParseException
import org.jetbrains.anko.doAsync
import java.io.File
import java.io.FileReader
import java.io.FileWriter

object VehicleBrandLiveData : LiveData<VehicleBrand>() {

    /**
     * The cache path is fixed when the object is first used; deleteCacheFile removes this file so
     * that a later load goes to the server again.
     */
    private val cacheFile = File(LibraryApplication.application.externalCacheDir, "CarParameter.json")

    private val gson = RetrofitProvider.gson

    private val service by lazy { RetrofitProvider.create(WelcomeService::class.java) }

    override fun onActive() {
        super.onActive()
        // Runs each time observers become active again, so the cache is reread or the server is
        // asked again even when a value is already held.
        load()
    }

    private fun load() {
        if (!havePermission()) { //如果没有读写SDCard权限，那么则每次都去请求车辆数据
            loadFromServer()
        } else {
            if (cacheFile.exists()) { //如果有缓存文件，那么就读取
                loadFromCacheFile()
            } else { //如果没有缓存文件，那么创建一个
                // A newly created file is empty, so this read finds no brand data and falls
                // through to the server, which then fills the file.
                if (cacheFile.createNewFile()) { //创建文件成功，则读取
                    loadFromCacheFile()
                } else { //创建缓存文件失败，则从服务器上拉取数据
                    ToastUtil.show(LibraryApplication.application, "创建缓存文件失败")
                    loadFromServer()
                }
            }
        }
    }

    fun deleteCacheFile() {
        cacheFile.delete()
    }

    /**
     * 察看是否有写SDCard的权限
     */
    private fun havePermission(): Boolean {
        return PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(
                LibraryApplication.application, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * 从服务器上加载车辆数据
     */
    private fun loadFromServer() {
        service.carParameter.enqueue(object : RetrofitCallback<BaseBean<VehicleBrand>>(null) {
            override fun onResponse(t: BaseBean<VehicleBrand>) {
                val vehicleBrand = t.data
                // setValue must run on the main thread, which is where Retrofit's enqueue delivers
                // callbacks on Android by default.
                setValue(vehicleBrand)

                // Appending is off, so opening the writer truncates the old cache before the new
                // JSON is written off the main thread.
                val writer = FileWriter(cacheFile, false)
                doAsync {
                    gson.toJson(vehicleBrand, writer)
                    writer.flush()
                    writer.close()
                }
            }
        })
    }

    /**
     * 从缓存文件中读取车辆数据
     */
    private fun loadFromCacheFile() {
        // Only JsonParseException is turned into null, which leads to a server fetch; other
        // exceptions thrown while opening or reading the file are not caught here.
        val vehicleBrand = try {
            FileReader(cacheFile).use { reader -> gson.fromJson(reader, VehicleBrand::class.java) }
        } catch (e: JsonParseException) {
            null
        }
        // Null also covers an empty or unreadable cache file, such as one just created by load.
        if (vehicleBrand == null) { //如果没有能够读取到车辆数据，那么从服务器上拉取数据
            loadFromServer()
        } else {
            setValue(vehicleBrand)
        }
    }
}
