/*
 * Integration tests that start the application on a random port and drive the generic REST
 * endpoints over HTTP through TestRestTemplate. The dictionary test walks one record through
 * create, read, search with both link types, update, validation refusal and delete. The other two
 * check that an EQ search on the enum category finds a newly created location or parameter; they
 * assert contains, which still holds if other rows share the category.
 */
package live.jialing.platform.config.rest;

import static org.assertj.core.api.Assertions.assertThat;

import live.jialing.platform.config.dict.DictionaryCategoryEnum;
import live.jialing.platform.config.dict.LocationCategoryEnum;
import live.jialing.platform.config.dict.ParameterCategoryEnum;
import live.jialing.platform.config.domain.Dictionary;
import live.jialing.platform.config.domain.Location;
import live.jialing.platform.config.domain.Parameter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class RestControllersTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    public void dictionaryRound() {
        Dictionary dict = new Dictionary();
        dict.setCode("sex");
        dict.setName("Sex");
        dict.setCategory(DictionaryCategoryEnum.S);
        Dictionary stored = rest.postForObject("/dictionarys", dict, Dictionary.class);
        String path = "/dictionarys/" + stored.getId();
        assertThat(rest.getForObject(path, Dictionary.class).getName()).isEqualTo("Sex");
        // Default AND needs both: "e" is contained in "Sex" and the code equals "sex", so exactly
        // the one row matches.
        assertThat(rest.getForObject("/dictionarys?search_LIKE_name=e&search_EQ_code=sex", Dictionary[].class)).hasSize(1);
        String either = "/dictionarys?search_EQ_code=sex&search_EQ_name=Other";
        // With OR the code match alone is enough, though no name is "Other".
        assertThat(rest.getForObject(either + "&linkType=OR", Dictionary[].class)).hasSize(1);
        // Without linkType the default AND needs both, and the name never equals "Other", so
        // nothing matches.
        assertThat(rest.getForObject(either, Dictionary[].class)).isEmpty();

        stored.setName("Gender");
        // stored carries its id, so the PUT passes the Second group and overwrites the same row.
        rest.put("/dictionarys", stored);
        assertThat(rest.getForObject(path, Dictionary.class).getName()).isEqualTo("Gender");

        dict.setName("");
        // dict still has no id and now a blank name, so the First group rejects it and the
        // controller answers 400; reading as String keeps the error text from being mapped to
        // Dictionary.
        assertThat(rest.postForEntity("/dictionarys", dict, String.class).getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
        rest.delete(path);
        // An empty result shows the delete worked and that the refused POST stored nothing.
        assertThat(rest.getForObject("/dictionarys?search_EQ_code=sex", Dictionary[].class)).isEmpty();
    }

    @Test
    public void locationCreateAndSearchByCategory() {
        Location location = new Location();
        location.setCode("rest-gd");
        location.setName("Guangdong");
        location.setCategory(LocationCategoryEnum.province);
        Long id = rest.postForObject("/locations", location, Location.class).getId();
        // Exercises EQ's conversion of "province" to the enum constant; contains, not exact size,
        // since other tests also store provinces.
        assertThat(rest.getForObject("/locations?search_EQ_category=province", Location[].class))
                .extracting(Location::getId).contains(id);
    }

    @Test
    public void parameterCreateAndSearchByCategory() {
        Parameter parameter = new Parameter();
        parameter.setCode("size");
        parameter.setName("Page size");
        parameter.setCategory(ParameterCategoryEnum.B);
        Long id = rest.postForObject("/parameters", parameter, Parameter.class).getId();
        // Same check for parameters, with "B" converted to the category constant.
        assertThat(rest.getForObject("/parameters?search_EQ_category=B", Parameter[].class))
                .extracting(Parameter::getId).contains(id);
    }
}
