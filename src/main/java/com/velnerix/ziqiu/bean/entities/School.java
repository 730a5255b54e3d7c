package com.velnerix.ziqiu.bean.entities;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A school from the bundled area_db.db (greenDAO entity, table SCHOOL).
 */
@Entity
public class School {
    @Id
    public Long id;
    public String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
