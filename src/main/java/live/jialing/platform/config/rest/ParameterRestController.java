/*
 * Exposes Parameter entities under the /parameters path. The class declares no handlers of its
 * own, so any endpoints are inherited from GeneralRestController. Its only contribution is the
 * injected ParameterService that it returns from getService().
 */
package live.jialing.platform.config.rest;

import javax.annotation.Resource;

import live.jialing.core.web.controller.GeneralRestController;
import live.jialing.platform.config.domain.Parameter;
import live.jialing.platform.config.service.ParameterService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/parameters")
public class ParameterRestController extends GeneralRestController<Parameter,Long> {

    private static final Logger log = LoggerFactory.getLogger(ParameterRestController.class);

    @Resource
    private ParameterService parameterService;

    @Override
    public ParameterService getService() {
        return parameterService;
    }
}
