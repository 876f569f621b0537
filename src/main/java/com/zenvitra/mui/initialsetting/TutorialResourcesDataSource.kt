/*
 * Reads tutorial data by function code. Each fetch method emits one row or an error, while
 * fetchTutorialResourceAll returns a selector rather than results.
 */
package com.zenvitra.mui.initialsetting

import com.zenvitra.mui.model.TutorialAssetsName
import com.zenvitra.mui.model.TutorialResource
import com.zenvitra.mui.model.TutorialResource_Selector
import io.reactivex.Single

interface TutorialResourcesDataSource {
    fun fetchTutorialResourceAll(): TutorialResource_Selector
    fun fetchTutorialResource(functionCode: String): Single<TutorialResource>
    fun fetchAssetsName(functionCode: String): Single<TutorialAssetsName>
}
