/*
 * Exposes the subclass's GeneralService over HTTP, each handler passing its argument straight to
 * one service call and returning that call's result. The subclass supplies the service and the
 * base path. Validation failures from create or update arrive as ConstraintViolationException,
 * which the handler at the end turns into a 400 response carrying the joined violation text. The
 * list handler builds its search map from the request's prefixed parameters.
 */
package live.jialing.core.web.controller;

import java.io.Serializable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.validation.ConstraintViolationException;

import live.jialing.core.data.LinkType;
import live.jialing.core.domain.service.GeneralService;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.util.WebUtils;

/**
 * List, read, create, update and delete under the subclass's path. The list's conditions are the
 * request parameters named search_OPERATOR_property, joined by linkType (AND when absent).
 */
public abstract class GeneralRestController<T, ID extends Serializable> {

    public abstract GeneralService<T, ID> getService();

    @GetMapping
    public List<T> list(@RequestParam(defaultValue = "AND") LinkType linkType, HttpServletRequest request) {
        // getParametersStartingWith strips the prefix, so ?search_EQ_code=sex&linkType=OR gives
        // {EQ_code=sex}; linkType lacks the prefix and stays out of the map.
        return getService().findAll(WebUtils.getParametersStartingWith(request, "search_"), linkType);
    }

    @GetMapping("/{id}")
    public T get(@PathVariable ID id) {
        // Returns null when no row has this id, per findByPK's contract.
        return getService().findByPK(id);
    }

    @PostMapping
    public T create(@RequestBody T entity) {
        return getService().create(entity);
    }

    /**
     * The id travels in the body, not the path; a body without an id fails the Second group and
     * comes back as 400.
     */
    @PutMapping
    public T update(@RequestBody T entity) {
        return getService().update(entity);
    }

    @DeleteMapping("/{id}")
    public void delete(@PathVariable ID id) {
        getService().delete(id);
    }

    @ExceptionHandler(ConstraintViolationException.class)
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    public String refuse(ConstraintViolationException e) {
        // The message is the summary built by BeanValidators, e.g. "name <message>".
        return e.getMessage();
    }
}
