/*
 * Integration tests for DictionaryService's detail handling against the full application context.
 * A helper stores a dictionary with two valid details through add, and repository reads confirm
 * what actually reached the database, apart from the objects the service returned. The tests check
 * that add stores a dictionary and its details together or nothing when one detail is invalid,
 * that addDetail and editDetail act only on a detail's own dictionary, and that removeDetail
 * refuses a detail id belonging to another dictionary. Refused calls are followed by reads showing
 * the stored rows unchanged.
 */
package live.jialing.platform.config.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.util.Arrays;
import java.util.Collections;

import javax.annotation.Resource;
import javax.validation.ConstraintViolationException;

import live.jialing.core.data.LinkType;
import live.jialing.core.exception.ServiceException;
import live.jialing.platform.config.dict.DictionaryCategoryEnum;
import live.jialing.platform.config.domain.Dictionary;
import live.jialing.platform.config.domain.DictionaryDetail;
import live.jialing.platform.config.repository.DictionaryDetailRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class DictionaryServiceTest {

    @Resource
    private DictionaryService dictionaryService;

    @Resource
    private DictionaryDetailRepository dictionaryDetailRepository;

    private static Dictionary dictionary(String code) {
        Dictionary dict = new Dictionary();
        dict.setCode(code);
        // Code doubles as name so both NotBlank rules pass.
        dict.setName(code);
        dict.setCategory(DictionaryCategoryEnum.B);
        return dict;
    }

    private static DictionaryDetail detail(String name) {
        // No dictionary is set here; the service calls under test attach it.
        DictionaryDetail detail = new DictionaryDetail();
        detail.setCode(name);
        detail.setName(name);
        return detail;
    }

    private Dictionary add(String code) {
        // Each call stores a new dictionary with details "a" and "b".
        return dictionaryService.add(dictionary(code), Arrays.asList(detail("a"), detail("b")));
    }

    @Test
    public void addStoresDictionaryWithDetailsOrNothing() {
        Dictionary dict = add("add");
        assertThat(dict.getDetails()).hasSize(2);
        // Each detail's foreign key, read fresh from the repository, must point at the new
        // dictionary.
        dict.getDetails().forEach(d ->
                assertThat(dictionaryDetailRepository.findOne(d.getId()).getDictionaryId()).isEqualTo(dict.getId()));

        // Counted before the failing call so a leftover detail row would show up below.
        long details = dictionaryDetailRepository.count();
        // The second detail's name " " is blank, so add must throw a ConstraintViolationException.
        assertThatThrownBy(() -> dictionaryService.add(dictionary("bad"), Arrays.asList(detail("a"), detail(" "))))
                .isInstanceOf(ConstraintViolationException.class);
        // Neither the dictionary "bad" nor detail "a" may remain: add stores all or nothing.
        assertThat(dictionaryService.findAll(Collections.singletonMap("EQ_code", "bad"), LinkType.AND)).isEmpty();
        assertThat(dictionaryDetailRepository.count()).isEqualTo(details);
        // A null details list is not taken as "no details"; it throws NullPointerException.
        assertThatThrownBy(() -> dictionaryService.add(dictionary("none"), null)).isInstanceOf(NullPointerException.class);
    }

    @Test
    public void addDetailStoresUnderDictionary() {
        Dictionary dict = add("addDetail");
        // The detail is attached by dictionary id; the repository read confirms the foreign key.
        DictionaryDetail stored = dictionaryService.addDetail(dict.getId(), detail("c"));
        assertThat(dictionaryDetailRepository.findOne(stored.getId()).getDictionaryId()).isEqualTo(dict.getId());
        // An empty name is refused the same way as in add.
        assertThatThrownBy(() -> dictionaryService.addDetail(dict.getId(), detail("")))
                .isInstanceOf(ConstraintViolationException.class);
    }

    @Test
    public void editDetailCopiesFieldsButKeepsDictionary() {
        Dictionary dict = add("edit");
        // This detail already has an id and its dictionary, both from add's result.
        DictionaryDetail edit = dict.getDetails().get(0);
        edit.setName("renamed");
        edit.setSort(3);
        dictionaryService.editDetail(edit);
        DictionaryDetail stored = dictionaryDetailRepository.findOne(edit.getId());
        assertThat(stored.getName()).isEqualTo("renamed");
        // Name and sort are both copied into the stored row.
        assertThat(stored.getSort()).isEqualTo(3);

        edit.setName("moved");
        // Pointing the detail at another dictionary makes editDetail refuse it.
        edit.setDictionary(add("other"));
        assertThatThrownBy(() -> dictionaryService.editDetail(edit)).isInstanceOf(ServiceException.class);
        // The earlier name stays, so the refused edit stored nothing, its name change included.
        assertThat(dictionaryDetailRepository.findOne(edit.getId()).getName()).isEqualTo("renamed");
        // With code and name set, the only shown constraint a new detail can break is Second's
        // non-null id.
        assertThatThrownBy(() -> dictionaryService.editDetail(detail("new"))).isInstanceOf(ConstraintViolationException.class);
    }

    @Test
    public void removeDetailOnlyThroughItsDictionary() {
        Dictionary dict = add("remove");
        Long detailId = dict.getDetails().get(0).getId();
        // detailId belongs to dict, not to the other new dictionary, so removal is refused.
        assertThatThrownBy(() -> dictionaryService.removeDetail(add("another").getId(), detailId))
                .isInstanceOf(ServiceException.class);
        // The refused call left the detail in place.
        assertThat(dictionaryDetailRepository.exists(detailId)).isTrue();
        dictionaryService.removeDetail(dict.getId(), detailId);
        // Through its own dictionary the same id is removed.
        assertThat(dictionaryDetailRepository.exists(detailId)).isFalse();
    }
}
