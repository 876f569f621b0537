/*
 * Serves TutorialResourcesDataSource from the Orma database. Each fetch filters its table on
 * app_func_code through a bound parameter, streams the matches as an Observable and keeps only the
 * first, so any later rows with the same code are never seen.
 */
package com.zenvitra.mui.initialsetting

import com.zenvitra.mui.model.OrmaDatabase
import com.zenvitra.mui.model.TutorialAssetsName
import com.zenvitra.mui.model.TutorialResource
import com.zenvitra.mui.model.TutorialResource_Selector
import io.reactivex.Single

/**
 * Reads the template's tutorial rows; a missing row ends the Single with NoSuchElementException.
 */
class TutorialResourcesRepository(private val db: OrmaDatabase) : TutorialResourcesDataSource {

    /**
     * The builder is returned without running it, so the caller adds conditions and chooses how to
     * execute it.
     */
    override fun fetchTutorialResourceAll(): TutorialResource_Selector = db.selectFromTutorialResource()

    override fun fetchTutorialResource(functionCode: String): Single<TutorialResource> =
        db.selectFromTutorialResource().where("app_func_code = ?", functionCode)
            .executeAsObservable().firstOrError()

    override fun fetchAssetsName(functionCode: String): Single<TutorialAssetsName> =
        db.selectFromTutorialAssetsName().where("app_func_code = ?", functionCode)
            .executeAsObservable().firstOrError()
}
