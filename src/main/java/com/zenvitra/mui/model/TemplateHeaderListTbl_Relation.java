/*
 * Query entry point for the TemplateHeaderListTbl table. It holds the connection and schema, and
 * hands out selectors, updaters and deleters built from itself, each carrying the same schema. It
 * adds no column conditions of its own, and every upsert call fails.
 */
package com.zenvitra.mui.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

public class TemplateHeaderListTbl_Relation extends RxRelation<TemplateHeaderListTbl, TemplateHeaderListTbl_Relation>
{
    /**
     * Schema passed in at construction or copied from the source relation; getSchema returns it
     * unchanged.
     */
    final TemplateHeaderListTbl_Schema schema;

    public
    TemplateHeaderListTbl_Relation(RxOrmaConnection conn, TemplateHeaderListTbl_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    public
    TemplateHeaderListTbl_Relation(TemplateHeaderListTbl_Relation relation)
    {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public TemplateHeaderListTbl_Relation clone()
    {
        return new TemplateHeaderListTbl_Relation(this);
    }

    @Override
    public TemplateHeaderListTbl_Schema getSchema()
    {
        return schema;
    }

    /**
     * Upsert is not available because the model has no primary key.
     */
    @Override
    public TemplateHeaderListTbl upsertWithoutTransaction(TemplateHeaderListTbl entity)
    {
        // Thrown on every call, so callers must insert or update this table explicitly.
        throw new UnsupportedOperationException(
                "upsert is not supported because of missing @PrimaryKey");
    }


    @Override
    public TemplateHeaderListTbl_Selector selector()
    {
        return new TemplateHeaderListTbl_Selector(this);
    }

    @Override
    public TemplateHeaderListTbl_Updater updater()
    {
        return new TemplateHeaderListTbl_Updater(this);
    }

    @Override
    public TemplateHeaderListTbl_Deleter deleter()
    {
        return new TemplateHeaderListTbl_Deleter(this);
    }

}
