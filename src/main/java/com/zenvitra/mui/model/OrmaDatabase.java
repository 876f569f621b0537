package com.zenvitra.mui.model;

import android.content.Context;

import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Entry point to the app database: one connection over all model tables.
 */
public class OrmaDatabase
{
    /** Schemas of every table, created together when the database is new. */
    public static final List<Schema<?>> SCHEMAS = Collections.unmodifiableList(Arrays.<Schema<?>>asList(
            TemplateTbl_Schema.INSTANCE,
            TemplateCheckinTbl_Schema.INSTANCE,
            TemplateAuthorityTbl_Schema.INSTANCE,
            TutorialResource_Schema.INSTANCE,
            TutorialAssetsName_Schema.INSTANCE,
            ShopInfoTbl_Schema.INSTANCE,
            TemplateFontTbl_Schema.INSTANCE,
            TemplateHeaderListTbl_Schema.INSTANCE,
            TemplateHgMenuTbl_Schema.INSTANCE
    ));

    private final RxOrmaConnection connection;

    /** Opens the database file name, or an in-memory database when name is null. */
    public OrmaDatabase(Context context, String name)
    {
        connection = new RxOrmaConnection(context, name, SCHEMAS);
    }

    public RxOrmaConnection getConnection()
    {
        return connection;
    }

    /** Runs the task in a transaction; it is committed unless the task throws. */
    public void transactionSync(Runnable task)
    {
        connection.transactionSync(task);
    }

    /** Starts a SELECT on {@link TemplateTbl}. */
    public TemplateTbl_Selector selectFromTemplateTbl()
    {
        return new TemplateTbl_Selector(connection, TemplateTbl_Schema.INSTANCE);
    }

    /** Starts a DELETE on {@link TemplateTbl}; with no condition it deletes every row. */
    public TemplateTbl_Deleter deleteFromTemplateTbl()
    {
        return new TemplateTbl_Deleter(connection, TemplateTbl_Schema.INSTANCE);
    }

    /** Inserts the model and returns its rowid. */
    public long insertIntoTemplateTbl(TemplateTbl model)
    {
        return connection.insert(TemplateTbl_Schema.INSTANCE, model);
    }

    /** Starts a SELECT on {@link TemplateCheckinTbl}. */
    public TemplateCheckinTbl_Selector selectFromTemplateCheckinTbl()
    {
        return new TemplateCheckinTbl_Selector(connection, TemplateCheckinTbl_Schema.INSTANCE);
    }

    /** Starts a DELETE on {@link TemplateCheckinTbl}; with no condition it deletes every row. */
    public TemplateCheckinTbl_Deleter deleteFromTemplateCheckinTbl()
    {
        return new TemplateCheckinTbl_Deleter(connection, TemplateCheckinTbl_Schema.INSTANCE);
    }

    /** Inserts the model and returns its rowid. */
    public long insertIntoTemplateCheckinTbl(TemplateCheckinTbl model)
    {
        return connection.insert(TemplateCheckinTbl_Schema.INSTANCE, model);
    }

    /** Starts a SELECT on {@link TemplateAuthorityTbl}. */
    public TemplateAuthorityTbl_Selector selectFromTemplateAuthorityTbl()
    {
        return new TemplateAuthorityTbl_Selector(connection, TemplateAuthorityTbl_Schema.INSTANCE);
    }

    /** Starts a DELETE on {@link TemplateAuthorityTbl}; with no condition it deletes every row. */
    public TemplateAuthorityTbl_Deleter deleteFromTemplateAuthorityTbl()
    {
        return new TemplateAuthorityTbl_Deleter(connection, TemplateAuthorityTbl_Schema.INSTANCE);
    }

    /** Inserts the model and returns its rowid. */
    public long insertIntoTemplateAuthorityTbl(TemplateAuthorityTbl model)
    {
        return connection.insert(TemplateAuthorityTbl_Schema.INSTANCE, model);
    }

    /** Starts a SELECT on {@link TutorialResource}. */
    public TutorialResource_Selector selectFromTutorialResource()
    {
        return new TutorialResource_Selector(connection, TutorialResource_Schema.INSTANCE);
    }

    /** Starts a DELETE on {@link TutorialResource}; with no condition it deletes every row. */
    public TutorialResource_Deleter deleteFromTutorialResource()
    {
        return new TutorialResource_Deleter(connection, TutorialResource_Schema.INSTANCE);
    }

    /** Inserts the model and returns its rowid. */
    public long insertIntoTutorialResource(TutorialResource model)
    {
        return connection.insert(TutorialResource_Schema.INSTANCE, model);
    }

    /** Starts a SELECT on {@link TutorialAssetsName}. */
    public TutorialAssetsName_Selector selectFromTutorialAssetsName()
    {
        return new TutorialAssetsName_Selector(connection, TutorialAssetsName_Schema.INSTANCE);
    }

    /** Starts a DELETE on {@link TutorialAssetsName}; with no condition it deletes every row. */
    public TutorialAssetsName_Deleter deleteFromTutorialAssetsName()
    {
        return new TutorialAssetsName_Deleter(connection, TutorialAssetsName_Schema.INSTANCE);
    }

    /** Inserts the model and returns its rowid. */
    public long insertIntoTutorialAssetsName(TutorialAssetsName model)
    {
        return connection.insert(TutorialAssetsName_Schema.INSTANCE, model);
    }

    /** Starts a SELECT on {@link ShopInfoTbl}. */
    public ShopInfoTbl_Selector selectFromShopInfoTbl()
    {
        return new ShopInfoTbl_Selector(connection, ShopInfoTbl_Schema.INSTANCE);
    }

    /** Starts a DELETE on {@link ShopInfoTbl}; with no condition it deletes every row. */
    public ShopInfoTbl_Deleter deleteFromShopInfoTbl()
    {
        return new ShopInfoTbl_Deleter(connection, ShopInfoTbl_Schema.INSTANCE);
    }

    /** Inserts the model and returns its rowid. */
    public long insertIntoShopInfoTbl(ShopInfoTbl model)
    {
        return connection.insert(ShopInfoTbl_Schema.INSTANCE, model);
    }

    /** Starts a SELECT on {@link TemplateFontTbl}. */
    public TemplateFontTbl_Selector selectFromTemplateFontTbl()
    {
        return new TemplateFontTbl_Selector(connection, TemplateFontTbl_Schema.INSTANCE);
    }

    /** Starts a DELETE on {@link TemplateFontTbl}; with no condition it deletes every row. */
    public TemplateFontTbl_Deleter deleteFromTemplateFontTbl()
    {
        return new TemplateFontTbl_Deleter(connection, TemplateFontTbl_Schema.INSTANCE);
    }

    /** Inserts the model and returns its rowid. */
    public long insertIntoTemplateFontTbl(TemplateFontTbl model)
    {
        return connection.insert(TemplateFontTbl_Schema.INSTANCE, model);
    }

    /** Starts a SELECT on {@link TemplateHeaderListTbl}. */
    public TemplateHeaderListTbl_Selector selectFromTemplateHeaderListTbl()
    {
        return new TemplateHeaderListTbl_Selector(connection, TemplateHeaderListTbl_Schema.INSTANCE);
    }

    /** Starts a DELETE on {@link TemplateHeaderListTbl}; with no condition it deletes every row. */
    public TemplateHeaderListTbl_Deleter deleteFromTemplateHeaderListTbl()
    {
        return new TemplateHeaderListTbl_Deleter(connection, TemplateHeaderListTbl_Schema.INSTANCE);
    }

    /** Inserts the model and returns its rowid. */
    public long insertIntoTemplateHeaderListTbl(TemplateHeaderListTbl model)
    {
        return connection.insert(TemplateHeaderListTbl_Schema.INSTANCE, model);
    }

    public TemplateHeaderListTbl_Relation relationOfTemplateHeaderListTbl()
    {
        return new TemplateHeaderListTbl_Relation(connection, TemplateHeaderListTbl_Schema.INSTANCE);
    }

    public TemplateHgMenuTbl_Relation relationOfTemplateHgMenuTbl()
    {
        return new TemplateHgMenuTbl_Relation(connection, TemplateHgMenuTbl_Schema.INSTANCE);
    }
}
