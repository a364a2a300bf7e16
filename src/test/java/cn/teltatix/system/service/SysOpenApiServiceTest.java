/*
 * Integration tests for the open API and API log services, each rolled back by @Transactional.
 * They save rows, look them up by id and by non-null fields, and then check logical deletes. The
 * empty-list checks assume that neither table holds other rows.
 */
package cn.teltatix.system.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.teltatix.system.domain.SysOpenApi;
import cn.teltatix.system.domain.SysOpenApiLog;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class SysOpenApiServiceTest {
    @Autowired
    private ISysOpenApiService apiService;

    @Autowired
    private ISysOpenApiLogService logService;

    @Test
    void openApiLookUpListAndDelete() {
        // Two APIs under app1, one enabled ("0") and one disabled ("1"), plus one under app2.
        SysOpenApi one = new SysOpenApi().setAppId("app1").setApiName("查询").setStatus("0");
        SysOpenApi two = new SysOpenApi().setAppId("app1").setApiName("停用").setStatus("1");
        SysOpenApi three = new SysOpenApi().setAppId("app2").setStatus("0");
        apiService.save(one);
        apiService.save(two);
        apiService.save(three);
        assertEquals("查询", apiService.selectSysOpenApiById(one.getOpenApiId()).getApiName());
        // appId app1 alone matches both of its rows.
        assertEquals(2, apiService.selectSysOpenApiList(new SysOpenApi().setAppId("app1")).size());
        // Adding status "1" leaves only the disabled entry.
        assertEquals(1, apiService.selectSysOpenApiList(new SysOpenApi().setAppId("app1").setStatus("1")).size());
        assertEquals(1, apiService.deleteSysOpenApiById(one.getOpenApiId()));
        assertNull(apiService.selectSysOpenApiById(one.getOpenApiId()));
        // one is already flagged, so only two and three count and the result is 2 of 3.
        assertEquals(2, apiService.deleteSysOpenApiByIds(one.getOpenApiId() + "," + two.getOpenApiId() + "," + three.getOpenApiId()));
        // All rows are flagged, so an empty probe lists nothing.
        assertTrue(apiService.selectSysOpenApiList(new SysOpenApi()).isEmpty());
    }

    @Test
    void apiLogLookUpListAndDelete() {
        SysOpenApiLog one = new SysOpenApiLog().setAppId("app1").setRequestIp("127.0.0.1").setRequestTime(new Date()).setStatus("0");
        // Only appId and status are set, since requestIp and requestTime are optional here.
        SysOpenApiLog two = new SysOpenApiLog().setAppId("app1").setStatus("1");
        logService.save(one);
        logService.save(two);
        assertEquals("127.0.0.1", logService.selectSysOpenApiLogById(one.getOpenApiLogId()).getRequestIp());
        // The status "1" filter finds only the second entry.
        assertEquals(1, logService.selectSysOpenApiLogList(new SysOpenApiLog().setStatus("1")).size());
        assertEquals(1, logService.deleteSysOpenApiLogById(one.getOpenApiLogId()));
        assertNull(logService.selectSysOpenApiLogById(one.getOpenApiLogId()));
        // one is already flagged, so only two is counted.
        assertEquals(1, logService.deleteSysOpenApiLogByIds(one.getOpenApiLogId() + "," + two.getOpenApiLogId()));
        // Flagged logs no longer match the app1 probe.
        assertTrue(logService.selectSysOpenApiLogList(new SysOpenApiLog().setAppId("app1")).isEmpty());
    }
}
