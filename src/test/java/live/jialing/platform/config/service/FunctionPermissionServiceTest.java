/*
 * Integration test that stores a function and a permission through their services and finds each
 * again with a single-condition search: LIKE on name for the function, EQ on the enum category for
 * the permission. containsExactly means each search must return only the new row, so any other
 * stored function with "users" in its name, or any other permission with category gui, would make
 * it fail.
 */
package live.jialing.platform.config.service;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Collections;

import javax.annotation.Resource;

import live.jialing.core.data.LinkType;
import live.jialing.platform.config.dict.PermissionCategoryEnum;
import live.jialing.platform.config.domain.Function;
import live.jialing.platform.config.domain.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class FunctionPermissionServiceTest {

    @Resource
    private FunctionService functionService;

    @Resource
    private PermissionService permissionService;

    @Test
    public void createdFunctionAndPermissionAreFoundBySearch() {
        Function function = new Function();
        function.setCode("user-edit");
        function.setName("Edit users");
        Long functionId = functionService.create(function).getId();
        // "users" is contained in "Edit users", so the LIKE pattern "%users%" matches the new
        // function.
        assertThat(functionService.findAll(Collections.singletonMap("LIKE_name", "users"), LinkType.AND))
                .extracting(Function::getId).containsExactly(functionId);

        Permission permission = new Permission();
        permission.setCode("user-edit");
        permission.setName("Edit users");
        permission.setCategory(PermissionCategoryEnum.gui);
        Long permissionId = permissionService.create(permission).getId();
        // EQ converts "gui" to the enum constant before comparing.
        assertThat(permissionService.findAll(Collections.singletonMap("EQ_category", "gui"), LinkType.AND))
                .extracting(Permission::getId).containsExactly(permissionId);
    }
}
