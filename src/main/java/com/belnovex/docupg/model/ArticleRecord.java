/*
 * DBFlow model row holding user and article IDs, browse position and video time, each count
 * defaulting to zero.
 */
package com.belnovex.docupg.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ArticleRecord extends BaseModel{
    public int id;
    public String userId;
    public String articleId;
    public int browsePos = 0;
    public long videoTime = 0;
}
