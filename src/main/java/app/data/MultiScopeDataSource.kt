/*
 * Routes each query to the DataSource registered for its DataScope in a map built at construction,
 * holding an AudioDataSource for AUDIO and an MvDataSource for MV that share the same Context. The
 * scope and request are passed on unchanged, so each backing source gets exactly what the caller
 * sent.
 */
package app.data

import android.content.Context
import request.DataRequest
import com.transsion.dbdata.engine.base.scope.DataScope
import source.DataSource
import media.AudioDataSource
import media.MvDataSource
import callback.DataCallback

/**
 * 根据不同的DataScope选择不同的数据源实现
 */
class MultiScopeDataSource(private val context: Context) : DataSource {

    // 区域-数据源映射表（可扩展）
    private val sources = mutableMapOf<DataScope, DataSource>(
        DataScope.AUDIO to AudioDataSource(context), // 音乐数据源
        DataScope.MV to MvDataSource(context),       // MV数据源,
    )

    /**
     * 同步查询，自动路由到对应数据源
     */
    override fun <I, O> query(scope: DataScope, request: DataRequest<I, O>): O? {
        // A scope with no entry in the map returns null, and no source is queried.
        return sources[scope]?.query(scope, request)
    }

    /**
     * 异步查询，自动路由到对应数据源
     */
    override fun <I, O> queryAsync(
        scope: DataScope,
        request: DataRequest<I, O>,
        callback: DataCallback<O>
    ) {
        // For a scope with no entry, nothing is queried and the callback is never invoked, so the
        // caller gets no result and no error.
        sources[scope]?.queryAsync(scope, request, callback)
    }

    override fun <I, O> queryListAsync(
        scope: DataScope,
        request: DataRequest<I, O>,
        callback: DataCallback<List<O>>
    ) {
        // As with queryAsync, an unknown scope leaves the list callback without any call.
        sources[scope]?.queryListAsync(scope, request, callback)
    }

    /**
     * 查询列表数据（如果有对应数据源则调用，否则使用接口的默认实现）
     */
    override fun <I, O> queryList(scope: DataScope, request: DataRequest<I, O>): List<O> {
        // Only this method has a fallback: an unknown scope goes to the DataSource interface's own
        // queryList instead of giving null.
        return sources[scope]?.queryList(scope, request) ?: run {
            // 数据源不存在时，使用接口的默认实现
            super.queryList(scope, request)
        }
    }
}
