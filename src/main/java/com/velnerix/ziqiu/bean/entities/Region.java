package com.velnerix.ziqiu.bean.entities;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A region from the bundled area_db.db (greenDAO entity, table REGION): type is "country" (id 1,
 * 全国), "state" (a province, parent 1) or "city" (parent: its province).
 */
@Entity
public class Region {
    @Id
    public Long id;
    public Long parentId;
    public String name;
    public String type;

    public Long getId() {
        return id;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
