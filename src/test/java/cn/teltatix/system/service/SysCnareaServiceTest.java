/*
 * Integration tests for the area service against the real database. @Transactional rolls each test
 * back. The counts assume that the table holds no other rows, because an empty probe lists
 * everything.
 */
package cn.teltatix.system.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.teltatix.common.core.domain.Ztree;
import cn.teltatix.system.domain.SysCnarea;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class SysCnareaServiceTest {
    @Autowired
    private ISysCnareaService service;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Saves a child of parentCode and returns the same object, whose areaId save has filled in.
     * Its name is derived from the code, such as 区11.
     */
    private SysCnarea area(long parentCode, long areaCode) {
        SysCnarea area = new SysCnarea().setParentCode(parentCode).setAreaCode(areaCode).setName("区" + areaCode);
        service.save(area);
        return area;
    }

    @Test
    void looksUpByIdListAndAreaCode() {
        SysCnarea area = area(10, 11);
        area(10, 12);
        // Lookup by generated id.
        assertEquals("区11", service.selectSysCnareaById(area.getAreaId()).getName());
        // Both areas under parent 10 match the parentCode probe.
        assertEquals(2, service.selectSysCnareaList(new SysCnarea().setParentCode(10L)).size());
        // An empty probe adds no conditions, so this counts every live row.
        assertEquals(2, service.selectSysCnareaList(new SysCnarea()).size());
        assertEquals(area.getAreaId(), service.selectByAreaCode(11L).getAreaId());
        // An unknown code yields null, not an exception.
        assertNull(service.selectByAreaCode(99L));
    }

    @Test
    void deletesOnlyFlagRows() {
        SysCnarea one = area(20, 21);
        SysCnarea two = area(20, 22);
        SysCnarea three = area(20, 23);
        assertEquals(1, service.deleteSysCnareaById(one.getAreaId()));
        // The second delete returns 0 because the row already carries the flag.
        assertEquals(0, service.deleteSysCnareaById(one.getAreaId()));
        // Plain JDBC bypasses the logical-delete filter and shows that the row remains with flag
        // 1.
        assertEquals(1, jdbc.queryForObject("SELECT is_deleted FROM sys_cnarea WHERE area_id = ?", Integer.class, one.getAreaId()));
        assertNull(service.selectSysCnareaById(one.getAreaId()));
        // Lookups by code skip flagged rows too.
        assertNull(service.selectByAreaCode(21L));
        // The comma string becomes two ids, and both live rows are flagged.
        assertEquals(2, service.deleteSysCnareaByIds(two.getAreaId() + "," + three.getAreaId()));
        assertTrue(service.selectSysCnareaList(new SysCnarea().setParentCode(20L)).isEmpty());
        // No live children remain under 20, so the tree is empty.
        assertTrue(service.selectAreaTree(20L).isEmpty());
    }

    @Test
    void treeSaysIsParentOnlyForChildrenNotDeleted() {
        area(30, 31);
        area(31, 311);
        area(30, 32);
        // Area 321 is saved and then deleted, so 32 keeps only a deleted child.
        service.deleteSysCnareaById(area(32, 321).getAreaId());
        List<Ztree> tree = service.selectAreaTree(30L);
        // Nodes come in area-code order, and a Ztree id holds the area code.
        assertEquals(List.of(31L, 32L), tree.stream().map(Ztree::getId).toList());
        // pId holds the parent code of the node.
        assertEquals(30L, tree.get(0).getpId());
        assertEquals("区31", tree.get(0).getTitle());
        // 31 has the live child 311, while 32's only child is deleted, so isParent is true and
        // then false.
        assertEquals(List.of(true, false), tree.stream().map(Ztree::getIsParent).toList());
    }
}
