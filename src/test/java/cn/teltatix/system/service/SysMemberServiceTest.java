/*
 * Integration tests for the member service, each rolled back by @Transactional. The assertions
 * expect seeded departments 总公司 (100) and 分公司 (101) and member types 普通会员 (1) and VIP会员 (2), with
 * no other members in the table.
 */
package cn.teltatix.system.service;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.teltatix.common.exception.ServiceException;
import cn.teltatix.system.domain.SysMember;

import java.util.List;
import java.util.Map;

import org.apache.shiro.crypto.hash.Md5Hash;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class SysMemberServiceTest {
    /**
     * MD5 hex of the initial password; imported members and members from the dd import verify with
     * it.
     */
    private static final String INIT_PASSWORD = new Md5Hash("123456").toHex();

    @Autowired
    private ISysMemberService service;

    /**
     * Saves a member with a user name, a phone, a salt and status 0, then returns it with its
     * generated memberId.
     */
    private SysMember saved(String userName, String phone) {
        SysMember member = new SysMember().setUserName(userName).setPhone(phone).setGuidCode("salt").setStatus(0);
        service.saveMember(member);
        return member;
    }

    @Test
    void looksUpListsAndDeletes() {
        SysMember one = saved("m1", "1001");
        SysMember two = saved("m2", "1002");
        SysMember three = saved("m3", "1003");
        assertEquals("m1", service.selectSysMemberById(one.getMemberId()).getUserName());
        // A probe with only a phone matches exactly one member.
        assertEquals(1, service.selectSysMemberList(new SysMember().setPhone("1002")).size());
        assertEquals(1, service.deleteSysMemberById(one.getMemberId()));
        // Once flagged, the member is invisible to lookups.
        assertNull(service.selectSysMemberById(one.getMemberId()));
        assertEquals(2, service.deleteSysMemberByIds(two.getMemberId() + "," + three.getMemberId()));
        // Both remaining members are flagged, so an empty probe finds nobody.
        assertTrue(service.selectSysMemberList(new SysMember()).isEmpty());
    }

    @Test
    void isExistMatchesAnyFieldOfAnotherMember() {
        SysMember member = saved("e1", "2001");
        service.saveMember(new SysMember().setUserName("e2").setEmail("e2@x.cn").setCardId("c2"));
        // An empty probe has nothing to compare, so it reports no duplicate.
        assertFalse(service.isExist(new SysMember()));
        // The member's own row is excluded by id, so it does not clash with itself.
        assertFalse(service.isExist(member));
        assertTrue(service.isExist(new SysMember().setPhone("2001")));
        // One matching field is enough: the user name x matches nobody, but the email matches e2.
        assertTrue(service.isExist(new SysMember().setUserName("x").setEmail("e2@x.cn")));
        // Renaming the saved member to e2 clashes with the other member's user name.
        assertTrue(service.isExist(member.setUserName("e2")));
    }

    @Test
    void savedPasswordPassesVerifyOnce() {
        SysMember member = new SysMember().setUserName("v1").setPassword("secret").setGuidCode("salt").setStatus(0);
        service.saveMember(member);
        // This update carries only the id and a nick name. The stored password stays, so the next
        // check still passes.
        service.saveMember(new SysMember().setMemberId(member.getMemberId()).setNickName("改名"));
        assertEquals("改名", service.verifyUser("v1", new Md5Hash("secret").toHex()).getNickName());
        assertNull(service.verifyUser("v1", new Md5Hash("wrong").toHex()));
        // An empty user name never verifies.
        assertNull(service.verifyUser("", INIT_PASSWORD));
    }

    @Test
    void importMemberFillsDefaultsAndUpdates() {
        // The second row has no user name and still imports, and its department and type names are
        // resolved to ids.
        String message = service.importMember(List.of(new SysMember().setUserName("i1").setNickName("一"),
                new SysMember().setNickName("二").setDeptName("分公司").setTypeName("VIP会员")), false);
        // The summary counts 2 rows and names each success.
        assertTrue(message.contains("共 2 条") && message.contains("二 导入成功"), message);
        SysMember first = service.verifyUser("i1", INIT_PASSWORD);
        // Defaults for a row without names: dept 100, type 1, sex 2 (unknown) and status 0.
        assertEquals(List.of(100L, 1, 2, 0), List.of(first.getDeptId(), first.getTypeId(), first.getSex(), first.getStatus()));
        SysMember second = service.selectSysMemberList(new SysMember().setNickName("二")).get(0);
        // 分公司 maps to 101 and VIP会员 maps to 2.
        assertEquals(List.of(101L, 2), List.of(second.getDeptId(), second.getTypeId()));
        assertNotNull(service.verifyUser(second.getUserName(), INIT_PASSWORD));

        // In update mode, a row with user name i1 updates the existing member; the new password
        // replaces the initial one.
        message = service.importMember(List.of(new SysMember().setUserName("i1").setNickName("一改").setPhone("")
                .setPassword("newpass")), true);
        assertTrue(message.contains("一改 更新成功"), message);
        // The same memberId shows the row was updated, not duplicated.
        assertEquals(first.getMemberId(), service.verifyUser("i1", new Md5Hash("newpass").toHex()).getMemberId());
    }

    @Test
    void importMemberRejectsEmptyAndDuplicates() {
        // An empty list is rejected outright.
        assertThrows(ServiceException.class, () -> service.importMember(List.of(), false));
        saved("d1", "4001");
        // A row whose phone matches an existing member fails, so the whole import throws.
        ServiceException e = assertThrows(ServiceException.class, () -> service.importMember(
                List.of(new SysMember().setNickName("重复").setPhone("4001")), false));
        assertTrue(e.getMessage().contains("共 1 条") && e.getMessage().contains("重复"), e.getMessage());
        // Two of the three rows name an unknown department or type; the message counts 2 failures,
        // and the valid row does not prevent the exception.
        e = assertThrows(ServiceException.class, () -> service.importMember(List.of(new SysMember().setNickName("无部门")
                .setDeptName("无"), new SysMember().setNickName("无类型").setTypeName("无"), new SysMember().setNickName("有")), false));
        assertTrue(e.getMessage().contains("共 2 条") && e.getMessage().contains("无类型 部门或会员类型不存在"), e.getMessage());
    }

    @Test
    void ddImportSavesNewAndNamesExisting() {
        saved("dd1", "5001");
        // ddUserSave reports success, and the saved member verifies with the initial password.
        assertTrue(service.ddUserSave(new SysMember().setUserName("dd0")));
        assertNotNull(service.verifyUser("dd0", INIT_PASSWORD));
        // dd2 is new, while 老 shares phone 5001 with dd1.
        String message = service.importDdMember(List.of(new SysMember().setUserName("dd2").setNickName("新"),
                new SysMember().setNickName("老").setPhone("5001")));
        // The returned message names only the existing member.
        assertEquals("导入成功！老已存在", message);
        // New members get sex 2 (unknown) by default.
        assertEquals(2, service.verifyUser("dd2", INIT_PASSWORD).getSex());
    }

    @Test
    void optionMapListsMemberTypesAndDepts() {
        Map<String, Object> options = service.getOptionMap();
        // The option arrays follow the seeded order: 普通会员 then VIP会员, and 总公司 then 分公司.
        assertArrayEquals(new String[] {"普通会员", "VIP会员"}, (String[]) options.get("sys_member_type"));
        assertArrayEquals(new String[] {"总公司", "分公司"}, (String[]) options.get("sys_dept"));
    }
}
