/*
 * Runnable demo that starts the whole application, imports two members, verifies one login, saves
 * two nested areas and prints the first tree level. It writes to the configured database without
 * rolling back, and the context closes when the try block ends.
 */
package cn.teltatix;

import cn.teltatix.system.domain.SysCnarea;
import cn.teltatix.system.domain.SysMember;
import cn.teltatix.system.service.ISysCnareaService;
import cn.teltatix.system.service.ISysMemberService;

import java.util.List;

import org.apache.shiro.crypto.hash.Md5Hash;
import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * 示例：导入会员、校验登录、保存行政区划并查询区划树
 */
public class Example {
    public static void main(String[] args) {
        try (ConfigurableApplicationContext context = SpringApplication.run(TeltatixApplication.class, args)) {
            ISysMemberService members = context.getBean(ISysMemberService.class);
            // The second member has no user name; the tests show that such a row still imports,
            // with 分公司 and VIP会员 resolved to ids.
            System.out.println(members.importMember(List.of(
                    new SysMember().setUserName("zhangsan").setNickName("张三").setPhone("13800000001"),
                    new SysMember().setUserName("lisi").setNickName("李四").setDeptName("分公司").setTypeName("VIP会员")), false));
            // Imported members get the initial password, so verifyUser receives its MD5 hex.
            SysMember member = members.verifyUser("zhangsan", new Md5Hash("123456").toHex());
            // member is null if verification fails, and this line would then throw. The tests
            // expect dept 100 and type 1 for a member imported without names.
            System.out.println("verified: " + member.getNickName() + " dept " + member.getDeptId() + " type " + member.getTypeId());

            ISysCnareaService areas = context.getBean(ISysCnareaService.class);
            // Codes link through parentCode: 110100 sits under 110000, which sits under 0.
            areas.save(new SysCnarea().setParentCode(0L).setAreaCode(110000L).setName("北京市"));
            areas.save(new SysCnarea().setParentCode(110000L).setAreaCode(110100L).setName("北京市市辖区"));
            // The 0 level includes 110000 as a parent node, because 110100 is a live child of it.
            areas.selectAreaTree(0L).forEach(node -> System.out.println("tree: " + node));
        }
    }
}
