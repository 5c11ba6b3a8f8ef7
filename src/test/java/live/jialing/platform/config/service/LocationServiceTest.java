/*
 * Integration tests for LocationService's hierarchy calls: create stores a top-level location, add
 * stores one under an existing parent id, and findAllTree returns only top-level locations with
 * their descendants nested through children. The tree test builds province, city and area under
 * one root plus a second root, then checks the nesting level by level. The add test reads back the
 * stored parent's code and checks that an unknown parent id fails and stores nothing.
 */
package live.jialing.platform.config.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import live.jialing.core.data.LinkType;
import live.jialing.platform.config.dict.LocationCategoryEnum;
import live.jialing.platform.config.domain.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class LocationServiceTest {

    @Resource
    private LocationService locationService;

    private static Location location(String code, LocationCategoryEnum category) {
        Location location = new Location();
        location.setCode(code);
        location.setName(code);
        location.setCategory(category);
        return location;
    }

    @Test
    public void findAllTreeNestsProvinceCityArea() {
        Location province = locationService.create(location("tree-gd", LocationCategoryEnum.province));
        Location city = locationService.add(province.getId(), location("tree-gz", LocationCategoryEnum.city));
        locationService.add(city.getId(), location("tree-th", LocationCategoryEnum.area));
        locationService.create(location("tree-hn", LocationCategoryEnum.province));

        List<Location> tree = locationService.findAllTree();
        // Only roots are listed at top level; the city and area are reached through children, not
        // beside the provinces.
        assertThat(tree).extracting(Location::getCode).contains("tree-gd", "tree-hn").doesNotContain("tree-gz", "tree-th");
        Location top = tree.stream().filter(l -> l.getCode().equals("tree-gd")).findFirst().get();
        // Exactly one child per level: the city under the province, then the area under the city.
        assertThat(top.getChildren()).extracting(Location::getCode).containsExactly("tree-gz");
        assertThat(top.getChildren().get(0).getChildren()).extracting(Location::getCode).containsExactly("tree-th");
    }

    @Test
    public void addStoresUnderParentOrRefusesUnknownParent() {
        Location province = locationService.create(location("add-gd", LocationCategoryEnum.province));
        Location city = locationService.add(province.getId(), location("add-sz", LocationCategoryEnum.city));
        // Read back through the service, so getParentCode follows the stored parent link.
        assertThat(locationService.findByPK(city.getId()).getParentCode()).isEqualTo("add-gd");

        // No stored location has id -1, so add throws NullPointerException.
        assertThatThrownBy(() -> locationService.add(-1L, location("add-none", LocationCategoryEnum.city)))
                .isInstanceOf(NullPointerException.class);
        // The child under the unknown parent was not stored.
        assertThat(locationService.findAll(Collections.singletonMap("EQ_code", "add-none"), LinkType.AND)).isEmpty();
    }
}
