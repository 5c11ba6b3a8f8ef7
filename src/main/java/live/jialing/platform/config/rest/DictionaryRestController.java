/*
 * Exposes Dictionary entities under the /dictionarys path. The class declares no handlers of its
 * own, so any endpoints are inherited from GeneralRestController. Its only contribution is the
 * injected DictionaryService that it returns from getService().
 */
package live.jialing.platform.config.rest;

import javax.annotation.Resource;

import live.jialing.core.web.controller.GeneralRestController;
import live.jialing.platform.config.domain.Dictionary;
import live.jialing.platform.config.service.DictionaryService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/dictionarys")
public class DictionaryRestController extends GeneralRestController<Dictionary,Long>{

    private static final Logger log = LoggerFactory.getLogger(DictionaryRestController.class);

    @Resource
    private DictionaryService dictionaryService;

    @Override
    public DictionaryService getService() {
        return dictionaryService;
    }
}
